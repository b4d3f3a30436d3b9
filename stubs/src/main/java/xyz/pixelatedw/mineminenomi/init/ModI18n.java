// Stand-in for the host mod's translation keys.
package xyz.pixelatedw.mineminenomi.init;

public class ModI18n {
    public static final String ITEM_MESSAGE_NEED_KEY = "item.mineminenomi.message.need_key";
    public static final String ABILITY_MESSAGE_MISSING_DEPENDENCY_SINGLE = "ability.mineminenomi.message.missing_dependency_single";
}
