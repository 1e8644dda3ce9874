package com.obrelor.router.network.net.data;

/**
 * Stand-in for the version entries of a Plugin (gson list element); no caller reads its fields.
 */
public class Version {
}
