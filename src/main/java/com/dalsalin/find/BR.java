/*
 * Integer ids for data-binding variable names, used by bindings and adapters; 0 is the reserved
 * _all id, and DataBinderMapperImpl maps each id back to its name.
 */
package com.dalsalin.find;

public class BR {
  public static final int _all = 0;

  public static final int CommentBena = 1;

  public static final int CreateGroupBean = 2;

  public static final int bean = 3;

  public static final int bena = 4;

  public static final int model = 5;

  public static final int ther = 6;

  public static final int userinfo = 7;
}
