/*
 * Declares a service interface that has no methods.
 */
package com.dalsalin.basic.net;

public interface SplashService {
}
