/*
 * Holds a range host and two bounds so that moving the host's target can run later as a Runnable.
 */
package app.ui;

class DeferredRangeTask implements Runnable {
    private final int start;
    private final int end;
    private final RangeHost target;

    DeferredRangeTask(RangeHost rangehost, int i, int j) {
        target = rangehost;
        start = i;
        end = j;
    }

    public void run() {
        // The upper bound is passed one past end, so a task built with 2 and 5 calls moveTarget
        // with 2 and 6.
        RangeHost.moveTarget(target, start, end + 1);
    }
}
