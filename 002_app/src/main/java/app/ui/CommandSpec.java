/*
 * Holds the description of a command: its index, name, title, owner, parameters, aliases, and
 * input and output documents. Its execute overloads all hand this spec to a CommandExecutor. The
 * overloads fill the arguments they omit with null and funnel into three run signatures: one with
 * a listener, one with input, files and documents, and one with two leading text slots followed by
 * files and documents.
 */
package app.ui;

import java.io.File;

public class CommandSpec {
    private int index;
    private String name;
    private String title;
    private CommandOwner owner;
    private CommandParameter[] parameters;
    private String[] aliases;
    private CommandDocument[] inputs;
    private CommandDocument[] outputs;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CommandOwner getOwner() {
        return owner;
    }

    public void setOwner(CommandOwner owner) {
        this.owner = owner;
    }

    public CommandParameter[] getParameters() {
        return parameters;
    }

    public void setParameters(CommandParameter[] parameters) {
        this.parameters = parameters;
    }

    public String[] getAliases() {
        return aliases;
    }

    public void setAliases(String[] aliases) {
        this.aliases = aliases;
    }

    public CommandDocument[] getInputs() {
        return inputs;
    }

    public void setInputs(CommandDocument[] inputs) {
        this.inputs = inputs;
    }

    public CommandDocument[] getOutputs() {
        return outputs;
    }

    public void setOutputs(CommandDocument[] outputs) {
        this.outputs = outputs;
    }

    /**
     * The only overload that passes a listener; the others call run without one.
     */
    public Result execute(CommandExecutor commandExecutor, CommandRunListener listener) {
        return commandExecutor.run(this, listener);
    }

    /**
     * The casts select the overload taking input, files and documents; bare nulls would also fit
     * the overloads taking two Strings.
     */
    public Result execute(CommandExecutor commandExecutor, String input) {
        return execute(commandExecutor, input, (File[]) null, (CommandDocument[]) null);
    }

    public Result execute(CommandExecutor commandExecutor, String input, File[] files) {
        return execute(commandExecutor, input, files, null);
    }

    public Result execute(CommandExecutor commandExecutor, String input, CommandDocument[] documents) {
        return execute(commandExecutor, input, (File[]) null, documents);
    }

    public Result execute(CommandExecutor commandExecutor, String input, File[] files, CommandDocument[] documents) {
        return commandExecutor.run(this, input, files, documents);
    }

    /**
     * Goes through executeDefault, so the executor's five-argument run receives null in every
     * slot.
     */
    public Result execute(CommandExecutor commandExecutor) {
        return executeDefault(commandExecutor, null, null, null);
    }

    public Result executeDefault(CommandExecutor commandExecutor, String namespace) {
        return executeDefault(commandExecutor, namespace, null, null);
    }

    public Result executeDefault(CommandExecutor commandExecutor, String namespace, File[] files) {
        return executeDefault(commandExecutor, namespace, files, null);
    }

    /**
     * Calls the five-argument execute with null first, so namespace lands in the second text slot,
     * matching the four-argument executeDefault below.
     */
    public Result executeDefault(CommandExecutor commandExecutor, String namespace, CommandDocument[] documents) {
        return execute(commandExecutor, null, namespace, null, documents);
    }

    /**
     * Passes null first and namespace second, unlike the five-argument execute, which puts
     * namespace first. The executor therefore sees this value in the slot that execute uses for
     * input.
     */
    public Result executeDefault(CommandExecutor commandExecutor, String namespace, File[] files, CommandDocument[] documents) {
        return commandExecutor.run(this, null, namespace, files, documents);
    }

    /**
     * Puts namespace in the first text slot and null everywhere else. By contrast,
     * executeDefault(commandExecutor, namespace) puts the same value in the second slot.
     */
    public Result executeNamed(CommandExecutor commandExecutor, String namespace) {
        return execute(commandExecutor, namespace, null, null, null);
    }

    public Result execute(CommandExecutor commandExecutor, String namespace, String input) {
        return execute(commandExecutor, namespace, input, null, null);
    }

    public Result execute(CommandExecutor commandExecutor, String namespace, String input, File[] files) {
        return execute(commandExecutor, namespace, input, files, null);
    }

    public Result execute(CommandExecutor commandExecutor, String namespace, String input, CommandDocument[] documents) {
        return execute(commandExecutor, namespace, input, null, documents);
    }

    public Result execute(CommandExecutor commandExecutor, String namespace, String input, File[] files, CommandDocument[] documents) {
        return commandExecutor.run(this, namespace, input, files, documents);
    }
}
