// Stand-in for SuspensionIndexBar's BaseIndexPinyinBean: a list item indexed by the first letter of its target's pinyin.
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * isNeedToPinyin and isShowSuspension must be written by each subclass here; the library returns
 * true for both unless they are overridden.
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexPinyin;
    private String baseIndexTag;

    /** The text the item is indexed by. */
    public abstract String getTarget();

    /** Whether the target is Chinese text that is indexed by its pinyin (else by itself). */
    public abstract boolean isNeedToPinyin();

    /** Whether the item's letter shows as a header above its group. */
    public abstract boolean isShowSuspension();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /** The index letter, A-Z or "#". */
    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
