/*
 * Declares a single no-argument retry callback whose meaning each implementer decides.
 */
package com.renririo.themeiconpack.util.function;

public interface Retryable {
    void retry();
}
