package com.lanrovik.dicomviewer.core.pacs;

import java.util.concurrent.ConcurrentHashMap;

import o8.a_2;

import r8.b_2;

import app.dicom.report.LoggerAdapter;

/**
 * Logging service provider that hands out one cached logger per name.
 */
public final class DicomLogServiceProvider implements b_2 {

    /**
     * This cache is static and shared by all providers, so each name maps to one logger for the
     * whole process.
     */
    private static final ConcurrentHashMap<String, o8.c_2> cache = new ConcurrentHashMap<>();

    /**
     * The same name always yields the same logger, even when two threads race on first use. A null
     * name throws, because ConcurrentHashMap rejects null keys.
     */
    public static o8.c_2 getLogger(String name) {
        ConcurrentHashMap<String, o8.c_2> loggerCache = cache;
        Object logger = loggerCache.get(name);
        if (logger == null) {
            LoggerAdapter adapter = new LoggerAdapter(name);
            // Another thread may have stored a logger for this name in the meantime; keep that one.
            logger = loggerCache.putIfAbsent(name, adapter);
            if (logger == null) {
                logger = adapter;
            }
        }
        return (o8.c_2) logger;
    }

    /**
     * Delegates to the static cache rather than building loggers per instance.
     */
    private final a_2 loggers = DicomLogServiceProvider::getLogger;
    private final q8.b_2 markers = new q8.b_2();
    private final q8.e_2 mdc = new q8.e_2();

    @Override
    public a_2 getLoggerFactory() {
        return loggers;
    }

    @Override
    public r8.a_2 getMDCAdapter() {
        return mdc;
    }

    public o8.b_2 getMarkerFactory() {
        return markers;
    }

    @Override
    public String getRequestedApiVersion() {
        return "2.0.99";
    }

    @Override
    public void initialize() {
    }
}
