package com.calneza.lib.common.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options type of GlideRequests, kept by hand in place of the one Glide's annotation
 * processor would generate.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
