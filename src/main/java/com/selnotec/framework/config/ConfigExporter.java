/*
 * Writes a PseudoModelCollection to an XML file with JAXB, after encrypting the first iSCSI
 * login-options model it finds. The key from that encryption is kept in static state, which
 * getSecretKey returns and writeKey can save as raw bytes. write must run before getSecretKey for
 * the key to belong to that export.
 */
package com.selnotec.framework.config;

import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.framework.model.PseudoModelCollection;
import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.utility.ConfigLogger;
import com.peltara.framework.utility.EncryptionUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

import javax.crypto.SecretKey;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class ConfigExporter {
	
	private static String installDir = System.getProperty("user.dir");
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * Computed once when the class loads, so every default-named export in one run reuses the same
	 * stamp: ten digits, two each for year, month, day, hour and minute.
	 */
	private static String defaultName=installDir+"/config/"+"Config_"+getDate()+".xml";
	/**
	 * Shared across calls: replaced on each write, null when no login-options model was found.
	 */
	private static SecretKey secretKey = null;
	
	public static void write(PseudoModelCollection pseudoModelCollection,String fileName) throws IOException {
		if(fileName == null)
			fileName = defaultName;
		// Runs before marshalling so the key held afterwards matches this export's data.
		encryptLoginOptionsBeforeExport(pseudoModelCollection);
		try {
			File file = new File(fileName);
			// The extra classes are listed so JAXB knows those types when they appear inside the
			// collection.
			JAXBContext jaxbContext = JAXBContext.newInstance(new Class[] {PseudoModelCollection.class,TargetMapping.class,ISCSITargetDiscovery.class}, null);
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,true);
			jaxbMarshaller.marshal(pseudoModelCollection, file);
 		} catch (JAXBException e) {
			logger.logException(e);
			// Callers only need to handle IOException; the message carries the resolved file name,
			// including the default.
			throw new IOException("Unable to write configuration to " + fileName, e);
		}
	}
	
	private static void encryptLoginOptionsBeforeExport(PseudoModelCollection pseudoModelCollection) {
		// Cleared first so an export with no matching model does not keep a key from an earlier
		// export.
		secretKey = null;
		Iterator<ConfigModel> configModelIterator = pseudoModelCollection.getModelList().iterator();
		while(configModelIterator.hasNext()) {
			ConfigModel model = configModelIterator.next();
			if("M_iSCSI_LOGIN_OPTIONS".equals(model.getConfigType())) {
				secretKey = EncryptionUtility.encryptLoginOptions(model);
				// Only the first model of this type is encrypted; any later ones are left as they
				// are.
				return;
			}
		}
	}

	private static String getDate() {
		Calendar calendar = Calendar.getInstance();
		return new SimpleDateFormat("yyMMddHHmm").format(calendar.getTime());
	}

	public static SecretKey getSecretKey() {
		return secretKey;
	}

	/**
	 * Writes the encoded key bytes with nothing around them; readSecretKey in ConfigImporter reads
	 * such a file back whole.
	 */
	public static void writeKey(SecretKey secretKey,String fileName) throws IOException{
		byte[] key = secretKey.getEncoded();
		FileOutputStream fileInputStream = new FileOutputStream(fileName);
		fileInputStream.write(key);
		fileInputStream.close();	
	}

}
