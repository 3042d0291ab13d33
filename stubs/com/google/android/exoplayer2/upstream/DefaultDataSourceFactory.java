// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
	/**
	 * Both arguments are ignored; ExoPlayer's factory uses the context and user agent to build
	 * data sources.
	 */
	public DefaultDataSourceFactory(Context context, String userAgent) {
	}
}
