/*
 * Subclasses androidx FileProvider with no added members, keeping its behavior.
 */
package com.dalsalin.basic;

public class FileProvider extends androidx.core.content.FileProvider {
}
