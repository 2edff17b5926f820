/*
 * Three loading states, each tied to a fixed integer code.
 */
package com.dalsalin.basic.receiver

enum class LoadType(val value: Int) {
    LOADING(100), FINISH(200), ERROR(300)
}
