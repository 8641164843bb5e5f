/*
 * Carries only a state code. The gain itself stays in Optimizer.instance and is read through
 * getProgress.
 */
package com.zennora.connect.master.event;

/** Posted by the Optimizer: 0 when the gain it holds has changed, 1 when it is cleared. */
public final class SpeedUpEvent {
    public final int state;

    public SpeedUpEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
