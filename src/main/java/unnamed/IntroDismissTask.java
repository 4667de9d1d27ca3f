/*
 * Timer task that, when it fires, calls dismiss on the IntroCanvas it was built with.
 */
package unnamed;

import java.util.TimerTask;

public final class IntroDismissTask extends TimerTask {

    private final IntroCanvas owner;

    IntroDismissTask(IntroCanvas owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dismiss();
    }
}
