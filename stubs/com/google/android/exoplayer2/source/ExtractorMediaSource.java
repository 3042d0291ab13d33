// Stand-in for ExoPlayer's ExtractorMediaSource: keeps the stream's Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource {
	public final Uri uri;

	/**
	 * Only the Uri is kept; ExoPlayer uses the factories, handler and listener to load and parse
	 * the stream.
	 */
	public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, Object handler, Object listener) {
		this.uri = uri;
	}
}
