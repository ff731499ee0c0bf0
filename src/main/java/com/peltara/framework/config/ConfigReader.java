package com.peltara.framework.config;

import com.peltara.framework.model.MetaConfigModel;
import com.peltara.framework.utility.ConfigLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <b>ConfigReader</b> is the SAX handler base of the configuration readers.
 * It parses a configuration file with the reader itself as the handler and
 * keeps the text of the element being read in {@link #tempVal}.
 */
public abstract class ConfigReader extends DefaultHandler {

	/**
	 * The text of the element being read.
	 */
	protected String tempVal = null;

	/**
	 * Reads the configuration models of a language from a file.
	 * @param filePath is the path of the configuration file
	 * @param lang is the language of the configuration
	 * @return the configuration models read
	 */
	public abstract ArrayList<MetaConfigModel> readConfig(String filePath, String lang);

	/**
	 * Adds a configuration model that has been read.
	 * @param config is the configuration model
	 */
	public abstract void addContextConfig(MetaConfigModel config);

	/**
	 * Parses the configuration file with this reader as the SAX handler.
	 * @param filePath is the path of the configuration file, or the URL of a
	 *            class path resource
	 */
	public void parseDocument(String filePath) {
		try {
			SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
			File file = new File(filePath);
			if (file.isFile()) {
				parser.parse(file, this);
			} else {
				parser.parse(filePath, this);
			}
		} catch (ParserConfigurationException | SAXException | IOException e) {
			ConfigLogger.getConfigLogger().logException(e);
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		tempVal = "";
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		tempVal = tempVal + new String(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
	}
}
