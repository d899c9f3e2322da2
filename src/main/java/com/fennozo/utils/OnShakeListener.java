/*
 * Single-method callback: implementers supply onShake, taking and returning nothing.
 */
package com.fennozo.utils;

public interface OnShakeListener{
    void onShake();
}
