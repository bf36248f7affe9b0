package app.dravebex;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type of a purchase's expandData: a flat map of extra order params.
 */
final class ExpandDataTypeToken extends TypeToken<Map<String, String>> {
}
