// Stand-in for a list of key-value entries.
package core;

import java.util.ArrayList;
import java.util.Map;

public class Batch extends ArrayList<Map.Entry<Target, Source>> {
}
