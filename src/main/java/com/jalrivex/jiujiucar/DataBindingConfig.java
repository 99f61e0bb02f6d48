package com.jalrivex.jiujiucar;

import android.databinding.e_2;

/**
 * Has no members; the class only carries the e_2 annotation.
 */
@e_2
public class DataBindingConfig {
}
