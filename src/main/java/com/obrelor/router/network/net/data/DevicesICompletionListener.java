/*
 * Adds no methods, so implementers supply only ICompletionListener's onFailure and onSuccess.
 */
package com.obrelor.router.network.net.data;

public interface DevicesICompletionListener extends ICompletionListener{
}
