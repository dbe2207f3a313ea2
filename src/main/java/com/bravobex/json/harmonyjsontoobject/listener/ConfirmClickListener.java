package com.bravobex.json.harmonyjsontoobject.listener;

/**
 * @Description Confirm click listener
 */
public interface ConfirmClickListener {
    /**
     * Called with the trimmed preview text when confirm is pressed, and only if that text is
     * non-empty.
     */
    public void onClick(String content);
}
