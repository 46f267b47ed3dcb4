package com.brabeza.steelj;

import java.util.HashMap;

/**
 * Holds the bar styles of a view: a named style under its name, a task's exception under the task's unique ID
 */

public class SteelJBarStyleMap extends HashMap {
}
