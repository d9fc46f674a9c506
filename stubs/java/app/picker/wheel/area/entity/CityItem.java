package app.picker.wheel.area.entity;

import app.session.region.City;

/**
 * Stand-in for the wheel area picker's city entry (not served): the app's City.
 */
public class CityItem extends City {
}
