/*
 * Supplies media players with data sources that read through a disk cache under the app's cache
 * directory and fall back to the network. Each instance builds its own upstream HTTP factory.
 * createDataSource lazily creates one SimpleCache in a static field that every instance shares, so
 * the first call fixes the folder and size limit for the process.
 */
package com.pribelio.utils;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.pribelio.R;

import java.io.File;

public class CacheDataSourceFactory implements DataSource.Factory {

    /**
     * Shared by all instances, so only the maxCacheSize of the first instance to call
     * createDataSource sets the evictor limit.
     */
    private static SimpleCache simpleCache;
    private final Context context;
    private final DefaultDataSourceFactory defaultDatasourceFactory;
    private final long maxFileSize, maxCacheSize;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        this.context = context;
        this.maxCacheSize = maxCacheSize;
        this.maxFileSize = maxFileSize;
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // One bandwidth meter is given to both the default factory and its HTTP factory, and the
        // user agent is built from the app name resource.
        defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        // One cache per folder and process: a second SimpleCache on the same folder throws.
        if (simpleCache == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
            simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
        }
        // maxFileSize caps each cache fragment the sink writes; FLAG_BLOCK_ON_CACHE waits while
        // another reader locks the range, and FLAG_IGNORE_CACHE_ON_ERROR reads upstream when the
        // cache fails.
        return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
