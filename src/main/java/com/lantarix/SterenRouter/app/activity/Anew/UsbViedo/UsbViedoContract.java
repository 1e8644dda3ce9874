/*
 * Declares an empty public interface with no methods or constants.
 */
package com.lantarix.SterenRouter.app.activity.Anew.UsbViedo;

public interface UsbViedoContract {
}
