/*
 * One-time setup hook; call first() before the object is used.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

/**
 * 使用前需要先初始化的
 */
public interface NeedFirst {
    void first();
}
