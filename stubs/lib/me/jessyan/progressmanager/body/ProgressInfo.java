// Stand-in for ProgressManager's ProgressInfo: bytes read so far out of the response's length.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long currentBytes;
    private final long contentLength;

    public ProgressInfo(long currentBytes, long contentLength) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
    }

    /** Whole percent read; 0 while the length is unknown. */
    public int getPercent() {
        return contentLength <= 0 ? 0 : (int) (currentBytes * 100 / contentLength);
    }

    public long getContentLength() {
        return contentLength;
    }
}
