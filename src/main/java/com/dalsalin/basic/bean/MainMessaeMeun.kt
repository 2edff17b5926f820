/*
 * Holds a mutable integer type; HOME is the one defined value.
 */
package com.dalsalin.basic.bean

data class MainMessaeMeun(var type: Int) {
    companion object {
        const val HOME = 1
    }
}
