/*
 * Merges the data-binding mappers of eight modules: the package-private constructor registers each
 * one through MergedDataBinderMapper.addMapper, so a lookup can be answered by whichever module's
 * mapper knows the layout.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsalin.appeal.DataBinderMapperImpl());
    addMapper(new com.dalsalin.appeal.friend.DataBinderMapperImpl());
    addMapper(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    addMapper(new com.dalsalin.basic.DataBinderMapperImpl());
    addMapper(new com.dalsalin.guest.DataBinderMapperImpl());
    addMapper(new com.dalsalin.home.DataBinderMapperImpl());
    addMapper(new com.dalsalin.sound.DataBinderMapperImpl());
    addMapper(new com.dalsalin.user.DataBinderMapperImpl());
  }
}
