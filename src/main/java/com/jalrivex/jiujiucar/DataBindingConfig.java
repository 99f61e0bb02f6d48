package com.jalrivex.jiujiucar;

import android.databinding.BindingBuildInfo;

/**
 * Has no members; the class only carries the BindingBuildInfo annotation.
 */
@BindingBuildInfo(buildId = "jiujiucar")
public class DataBindingConfig {
}
