package app.picker.wheel.area.entity;

import app.session.region.Province;

/**
 * Stand-in for the wheel area picker's province entry (not served): the app's Province.
 */
public class ProvinceItem extends Province {
}
