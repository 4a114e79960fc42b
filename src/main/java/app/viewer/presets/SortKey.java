/*
 * Three constants, taken as the sort argument of InstanceGroup's constructor.
 */
package app.viewer.presets;

public enum SortKey { SPATIAL, SLICE_LOCATION, INSTANCE }
