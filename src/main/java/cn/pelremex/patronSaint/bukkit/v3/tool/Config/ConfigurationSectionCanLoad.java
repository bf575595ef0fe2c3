/*
 * Anything that reads its settings from a section, writing defaults where they are absent.
 */
package cn.pelremex.patronSaint.bukkit.v3.tool.Config;

/**
 * 能从配置读取的东西
 */
public interface ConfigurationSectionCanLoad {
    void load(ConfigurationSectionSetDefGet set);
}
