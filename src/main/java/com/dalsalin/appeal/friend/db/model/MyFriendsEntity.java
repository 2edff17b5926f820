/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.dalsalin.appeal.friend.db.model;

public class MyFriendsEntity {
}
