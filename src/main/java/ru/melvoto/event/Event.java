package ru.melvoto.event;

import ru.melvoto.Quantumclient;

public class Event {
    private boolean canceled;

    /**
     * Posts this event to the mod's bus; subscribers may cancel it before the caller checks.
     */
    public void call() {
        Quantumclient.getInstance().eventBus.post(this);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
