// Stand-in for Brigadier's CommandDispatcher: runs a command only for a source that meets its requirement.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command);
	}

	public Set<String> getCommandNames() {
		return commands.keySet();
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// The whole input must equal one literal; Brigadier parses it into literal and arguments.
		LiteralArgumentBuilder<S> command = commands.get(input);
		// As in Brigadier, a command whose requirement the source fails is not there for it.
		if (command == null || !command.getRequirement().test(source))
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.getCommand().run(new CommandContext<>(source));
	}
}
