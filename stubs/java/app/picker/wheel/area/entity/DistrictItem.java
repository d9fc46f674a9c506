package app.picker.wheel.area.entity;

import app.session.region.County;

/**
 * Stand-in for the wheel area picker's district entry (not served): the app's County.
 */
public class DistrictItem extends County {
}
