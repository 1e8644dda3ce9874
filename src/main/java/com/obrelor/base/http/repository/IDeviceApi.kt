/*
 * Declares IDeviceApi as an interface with no members, so it defines no requests.
 */
package com.obrelor.base.http.repository

interface IDeviceApi
