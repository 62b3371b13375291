// Stand-in for SuspensionIndexBar's IndexBar: a side bar of index letters; touching a letter scrolls the list to that letter's first item.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexBar extends View {
    private static final String OTHERS = "#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        setLetters();
    }

    /** The view that shows the touched letter while a finger is on the bar. */
    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /** true: only the letters the data has; false: A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        setLetters();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Gives each item its pinyin and letter, and sorts the list (in place) by them, "#" last. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.sourceDatas = datas;
        for (BaseIndexPinyinBean bean : datas) {
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            String pinyin = bean.isNeedToPinyin() ? toPinyin(target) : target.toUpperCase();
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHERS);
        }
        Collections.sort(datas, (l, r) -> {
            boolean lOther = OTHERS.equals(l.getBaseIndexTag());
            boolean rOther = OTHERS.equals(r.getBaseIndexTag());
            if (lOther != rOther) {
                return lOther ? 1 : -1;
            }
            return l.getBaseIndexPinyin().compareTo(r.getBaseIndexPinyin());
        });
        setLetters();
        return this;
    }

    /** Pinyin of the Chinese characters (read as whole words where the dictionary knows them), other characters kept; upper case. */
    private static String toPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            return PinyinHelper.toHanYuPinyinString(text, format, "", true).toUpperCase();
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e); // not reached with the format above
        }
    }

    private void setLetters() {
        letters.clear();
        if (needRealIndex) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (bean.getBaseIndexTag() != null && !letters.contains(bean.getBaseIndexTag())) {
                    letters.add(bean.getBaseIndexTag());
                }
            }
        } else {
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add(OTHERS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (cell - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
                int index = cell <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cell);
                String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, index)));
                if (pressedShowTextView != null) {
                    pressedShowTextView.setText(letter);
                    pressedShowTextView.setVisibility(VISIBLE);
                }
                scrollTo(letter);
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                // The position comes straight from the data list, while the library's IndexBar
                // adds the count set through its setHeaderViewCount, which this stub lacks.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
