/*
 * Looks up one user by id through the repository's network layer, running the call as a child of
 * the caller's scope and returning only its payload.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ImRepositoryFindUserInfo(
    private val repository: ImRepository,
    private val targetId: String
) : suspend (CoroutineScope) -> UserInfo {

    override suspend fun invoke(scope: CoroutineScope): UserInfo {
        val findUserById = scope.async { repository.network.findUserById(targetId) }
        return findUserById.await().returnData
    }
}
