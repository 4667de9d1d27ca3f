/*
 * Timer task that, when it fires, calls dismiss on the SplashCanvas it was built with.
 */
package unnamed;

import java.util.TimerTask;

public final class DismissTask extends TimerTask {

    private final SplashCanvas owner;

    DismissTask(SplashCanvas owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dismiss();
    }
}
