package com.meldedex.wuliubao.utils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops avatars to a circle (the User "avator" binding adapter applies it after centerCrop).
 */
public class GlideCircleTransform extends CircleCrop {
}
