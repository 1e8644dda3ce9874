/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.obrelor.home

import androidx.core.content.FileProvider

class MFileProvider:FileProvider() {
}
