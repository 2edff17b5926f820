/*
 * Declares a Room entity for the my_friends table, with no fields.
 */
package com.dao.friend.db.model;

import androidx.room.Entity;

@Entity(tableName = "my_friends")
public class MyFriendsEntity {
}
