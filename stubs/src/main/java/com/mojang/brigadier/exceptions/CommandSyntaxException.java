// Stand-in for brigadier's CommandSyntaxException (plain, for tests and the example).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final Message message;

    public CommandSyntaxException(Message message) {
        super(message.getString());
        this.message = message;
    }

    /**
     * Brigadier's exception has no plain-text constructor like this.
     */
    public CommandSyntaxException(final String text) {
        this(new Message() { public String getString() { return text; } });
    }

    public Message getRawMessage() { return message; }
}
