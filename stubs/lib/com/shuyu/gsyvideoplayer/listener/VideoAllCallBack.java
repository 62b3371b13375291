// Stand-in for GSYVideoPlayer's VideoAllCallBack: the playback events listener; with no engine there are no events to report.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Declares no callbacks, unlike GSYVideoPlayer's interface, which has playback callbacks such as
 * onPrepared.
 */
public interface VideoAllCallBack {
}
