/*
 * Callback that passes a selection to its listener as an integer type and a position.
 */
package com.jaltato.app.discount.callback;

public interface KjOnclick {

    void select(int type, int pos);
}
