package biz.source_code.miniTemplator;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the MiniTemplator members this app calls: ${name} variables and one level of
 * <!-- $BeginBlock name --> ... <!-- $EndBlock name --> blocks.
 */
public class MiniTemplator {

	public static class TemplateSpecification {
		public Charset charset;
		public String templateText;
	}

	private static final Pattern BLOCK = Pattern.compile(
			"<!--\\s*\\$BeginBlock\\s+(\\w+)\\s*-->(.*?)<!--\\s*\\$EndBlock\\s+\\1\\s*-->", Pattern.DOTALL);
	private static final Pattern VARIABLE = Pattern.compile("\\$\\{(\\w+)\\}");

	private final String text;
	private final Map<String, String> blockTexts = new HashMap<String, String>();
	private final Map<String, StringBuilder> blockOutputs = new HashMap<String, StringBuilder>();
	private final Map<String, String> variables = new HashMap<String, String>();

	public MiniTemplator(TemplateSpecification templateSpec) {
		text = templateSpec.templateText;
		Matcher m = BLOCK.matcher(text);
		while (m.find()) {
			blockTexts.put(m.group(1), m.group(2));
			blockOutputs.put(m.group(1), new StringBuilder());
		}
	}

	/**
	 * Any name is stored, even one the template never uses, where MiniTemplator's setVariable
	 * throws VariableNotDefinedException.
	 */
	public void setVariable(String name, String value) {
		variables.put(name, value);
	}

	/**
	 * Adds one copy of the block, filled with the variables' present values.
	 */
	public void addBlock(String name) {
		// An unknown block name throws NullPointerException here, where MiniTemplator throws
		// BlockNotDefinedException.
		blockOutputs.get(name).append(fill(blockTexts.get(name)));
	}

	public String generateOutput() {
		StringBuilder out = new StringBuilder();
		Matcher m = BLOCK.matcher(text);
		int last = 0;
		while (m.find()) {
			out.append(fill(text.substring(last, m.start()))).append(blockOutputs.get(m.group(1)));
			last = m.end();
		}
		return out.append(fill(text.substring(last))).toString();
	}

	private String fill(String part) {
		Matcher m = VARIABLE.matcher(part);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String value = variables.get(m.group(1));
			m.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
		}
		m.appendTail(out);
		return out.toString();
	}
}
