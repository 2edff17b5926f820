/*
 * Declares a ViewModel that has no state or behaviour of its own.
 */
package com.dalsalin.basic.model;

import androidx.lifecycle.ViewModel;

public class MainModel extends ViewModel {
}
