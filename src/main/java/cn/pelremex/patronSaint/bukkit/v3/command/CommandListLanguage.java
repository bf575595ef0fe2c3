/*
 * Command-list messages: the unknown-subcommand text, and a NoPower that hides the inherited field
 * with the same default.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType.Lang;

/**
 * 命令列表的提示语
 * CanSetUp只读取本类声明的字段，所以NoPower在这里再声明一次
 */
public class CommandListLanguage extends CommandLanguage {
    @Lang
    public String NoPower = super.NoPower;
    @Lang
    public String NoCommand = "没有这个命令！";
}
