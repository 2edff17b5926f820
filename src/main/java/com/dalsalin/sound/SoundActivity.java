/*
 * Hosts a SoundFragment, supplied to BeanIndexActivity through getFragment.
 */
package com.dalsalin.sound;

import androidx.fragment.app.Fragment;

import com.dalsalin.basic.base.BeanIndexActivity;

public class SoundActivity extends BeanIndexActivity {
    @Override
    protected Fragment getFragment() {
        return new SoundFragment();
    }
}
