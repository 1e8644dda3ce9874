/*
 * Declares an empty public class with no fields or methods.
 */
package com.lantarix.SterenRouter.app.activity.Anew.UsbPicture;

public class UsbPictureFragment {
}
