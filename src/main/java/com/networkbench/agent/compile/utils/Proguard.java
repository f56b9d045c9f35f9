/*
 * Reads build settings from a properties file under the project root, merges the app's
 * AndroidManifest.xml files into shared metadata, and appends a build id line to the newest
 * mapping.txt before optionally uploading it. One shared instance comes from getInstance.
 * loadSettings fills its public fields and hands the manifest metadata to NBSStubPreMain. The
 * project root is resolved once and cached. Each settings reader reopens the properties file and
 * falls back to a default when it is missing or unreadable. findAndSendMapFile loads the upload
 * keys into fields first, and uploadMapping then reads them.
 */
package com.networkbench.agent.compile.utils;

import com.networkbench.agent.compile.NBSStubPreMain;
import com.networkbench.agent.compile.logging.DefaultLogger;
import com.networkbench.agent.compile.logging.Logger;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.b.a.a.a.b.w;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Set;

/**
 * Keeps one shared instance whose key fields are filled by loadUploadConfig and read by
 * uploadMapping, so an upload depends on a config load earlier in the same findAndSendMapFile
 * call.
 */
@NBSInstrumented
public class Proguard {
    /**
     * Prefix of the line appended to mapping.txt; fileStartsWith compares the file's last line
     * against it, and no second build id line is appended when it already matches.
     */
    public static final String BUILD_ID_MARKER = "#TY_BUILD_ID=";
    //用于日志调试开关
    private static final boolean DEBUG = false;
    /**
     * Class names from the comma-separated noInstrumentedClasses property, with spaces removed and
     * empty entries dropped; null until loadSettings runs.
     */
    public List<String> noInstrumentedClasses;
    private final Logger logger;
    /**
     * Assigned only in loadUploadConfig and null before that, as is appKey below.
     */
    private String authKey = null;
    private String appKey = null;
    /**
     * Takes the value true when the properties file lacks the auto-upload key.
     */
    private boolean mappingAutoUpload = false;
    private String appName;
    private String buildIdValue;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static Proguard instance;
    /**
     * Filled by getProjectRoot on first use and never reset, so later changes to the agent options
     * or working directory have no effect.
     */
    private String projectRoot;
    public boolean instrumentationEnabled = true;
    /**
     * Also written by isNetworkModelEnabled, which only ever sets it to true, never back to false.
     */
    public boolean networkModel = false;

    private Proguard(Logger logger) {
        this.logger = logger;

    }

    public void setAppName(String name) {
        this.appName = name;
    }

    /**
     * The logger only matters on the first call: once instance exists, any later logger, including
     * the fallback built for null, is ignored.
     */
    public static Proguard getInstance(Logger logger) {
        if (logger == null) {
            logger = new DefaultLogger(NBSStubPreMain.networkModel);
        }
        if (instance == null) {
            instance = new Proguard(logger);
        }
        return instance;
    }

    /**
     * The first three calls each read the properties file again; by the time findManifest runs,
     * the project root is already cached by them.
     */
    public void loadSettings() {
        instrumentationEnabled = isInstrumentationEnabled();
        noInstrumentedClasses = getNoInstrumentedClasses();
        networkModel = isNetworkModelEnabled();
        setAppName(NBSStubPreMain.appName);

        NBSStubPreMain.manifestMetadata = findManifest();
        logger.info("NBSStubPreMain.app " + NBSStubPreMain.appName);
    }


    /**
     * Returns the userProjectRoot property, or null when the file is missing, unreadable or lacks
     * the key; findManifest prefers this path over the detected root.
     */
    public String getUserProjectRoot() {
        BufferedReader propertiesFile = null;
        String rootStrPath = null;
        try {
            propertiesFile = new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));
            Properties properties = new Properties();
            properties.load(propertiesFile);

            rootStrPath = properties.getProperty("userProjectRoot", null);
            propertiesFile.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        } finally {
            closeQuietly(propertiesFile);
        }
        return rootStrPath;
    }

    /**
     * Returns null for a missing file, a missing key or any error while loading.
     */
    public String readProperty(String propertyName) {
        String value = null;
        BufferedReader propertiesFile = null;
        try {
            propertiesFile = new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));
            Properties properties = new Properties();
            properties.load(propertiesFile);
            value = properties.getProperty(propertyName, null);
            properties.clear();
            propertiesFile.close();
        } catch (Throwable e) {
            if (propertiesFile != null) {
                try {
                    propertiesFile.close();
                } catch (Exception e1) {
                }
            }
            return value;
        }

        if (propertiesFile != null) {
            try {
                propertiesFile.close();
            } catch (Exception e1) {
            }
        }
        return value;
    }

    /**
     * Chooses the search root: userProjectRoot from the properties when non-empty, else the
     * detected project root. Each manifest file in the returned collection is parsed and merged
     * into the shared ManifestMetadata instance, except for paths containing the support-library
     * or stamp manifest markers.
     */
    public ManifestMetadata findManifest() {
        String userProjectRoot = getUserProjectRoot();
        String rootStrPath = getProjectRoot();
        if (userProjectRoot != null && userProjectRoot.length() > 0) {
            rootStrPath = userProjectRoot;
        } else {
            if (rootStrPath != null && rootStrPath.length() > 0) {
                rootStrPath = rootStrPath;
            } else {
                rootStrPath = null;
            }
        }
        // Without a usable root no search happens and null is returned.
        if (rootStrPath != null && rootStrPath.length() > 0) {
            File rootPath = new File(rootStrPath);
            if (rootPath.isDirectory()) {

                Collection<File> xmlFiles = com.networkbench.b.a.a.a.k.a(rootPath,
                        com.networkbench.b.a.a.a.b.l.c("AndroidManifest.xml"), w.b);
                // An empty result is only logged; the loop then does nothing and the check after
                // it decides the return.
                if (xmlFiles.isEmpty()) {
                    logger.info("find AndroidManifest.xml failed!");
                }
                ManifestMetadata sManifestMetadata = null;
                int size = xmlFiles.size();
                int i = 0;
                logger.verbose("manifest files size :" + size);
                // i counts every file, skipped ones included, so i >= size is true only on the
                // last file. Example: with 3 files where the third sits under the support path, i
                // reaches 3 only in a skipped pass, and the result comes from the check after the
                // loop.
                for (File f : xmlFiles) {
                    ++i;
                    String filename = f.getName();
                    String filePath = f.getAbsolutePath();
                    logger.debug("filename:" + filename + ", filePath:" + filePath);
                    if (filePath.contains("com.android.support")) {
                        logger.verbose("manifest belong to android.support package, ignore this");
                        continue;
                    }else if(filePath.contains("stamp_android_manifest")){
                        logger.verbose("manifest belong to stamp_android_manifest, ignore this");
                        continue;
                    }

                    try {
                        sManifestMetadata = new ManifestMetadata(filePath);

                        // A parse failure skips only this file; metadata merged from earlier files
                        // is kept.
                        try {
                            new ManifestParser(f, sManifestMetadata);
                            logger.verbose("manifest :" + sManifestMetadata.toString());
                        } catch (Throwable e1) {
                            logger.verbose("parse manifest occur an error:\n " + e1.toString());
                            continue;
                        }
                        // Merging into the shared instance makes activities accumulate across all
                        // parsed files and across calls.
                        ManifestMetadata.getInstance().merge(sManifestMetadata);
                        if (i >= size) {
                            logger.verbose("all manifest activity : " + ManifestMetadata.getInstance().getActivities());
                            return ManifestMetadata.getInstance();
                        }
                    } catch (IOException e) {
                        logger.verbose("create manifest metadata occur an error:\n " + e.toString());
                    }
                }
                // Reached when the last file was skipped or failed; the merged metadata is still
                // returned if it holds at least one activity, otherwise null.
                if (ManifestMetadata.getInstance().getActivities() != null
                        && ManifestMetadata.getInstance().getActivities().size() > 0) {
                    return ManifestMetadata.getInstance();
                }
            }
        }
        return null;
    }

    /**
     * Finds the latest mapping.txt under the project root, appends the build id to it (if it has
     * been set) and uploads it when automatic upload is enabled.
     */
    public void findAndSendMapFile() {
        // Stays empty unless the build id line is appended in this call; an empty value blocks the
        // upload, so a file already ending with the marker line is not uploaded again.
        String mapFileSrc = "";

        String rootStrPath = getProjectRoot();
        if (rootStrPath == null || rootStrPath.length() <= 0) {
            return;
        }

        //if it can load the config from the properties file we will
        //store it locally and pass it with the mapping file, if its not set we dont proceed further
        if (!loadUploadConfig()) {
            return;
        }

        File rootPath = new File(rootStrPath);
        logger.debug("to find mapping.txt in :" + rootPath);

        // Every file in the collection returned for the name mapping.txt is a candidate; the
        // newest by modification time wins.
        Collection<File> xmlFiles = com.networkbench.b.a.a.a.k.a(rootPath,
                com.networkbench.b.a.a.a.b.l.c("mapping.txt"), w.b);
        if (xmlFiles.isEmpty()) {
            logger.debug("Send mapping.txt file failed, not find mapping.txt files in " + rootPath);
            return;
        }

        File lastEditFile = null;
        long latestLastModified = 0;

        //we have to identify which mapping.txt is the latest
        for (File mapFile : xmlFiles) {
            long modified = mapFile.lastModified();

            // The strict comparison keeps the first file seen among equal timestamps, and a file
            // reporting 0 (what lastModified gives for a missing file or an I/O error) is never
            // chosen.
            if (modified > latestLastModified) {
                latestLastModified = modified;
                lastEditFile = mapFile;
            }
        }

        // Null when every candidate reported a modification time of 0.
        if (lastEditFile == null) {
            return;
        }

        logger.debug("lastEditFile path: " + lastEditFile.getPath());

        // The build id comes from a JVM system property; without it nothing is written or
        // uploaded, even though the keys were loaded.
        if (System.getProperty("Newlens.BuildId") == null) {
            // do nothing if build id is not set
            return;
        }

        logger.debug("Found mapping.txt: " + lastEditFile.getPath());

        // Only the last line is checked, so the marker must remain the file's final line for this
        // to detect it.
        if (!fileStartsWith(lastEditFile, BUILD_ID_MARKER)) {

            FileWriter fileWriter;
            try {
                // Append mode adds the marker after the existing content; the leading newline puts
                // it on its own line, e.g. build id 42 adds the line #TY_BUILD_ID=42.
                fileWriter = new FileWriter(lastEditFile, true);
                try {
                    fileWriter.write("\n" + BUILD_ID_MARKER + System.getProperty("Newlens.BuildId"));
                } finally {
                    fileWriter.close();
                }

                // Runs after the inner finally has closed the writer, so the file on disk already
                // ends with the build id line here.
                mapFileSrc += com.networkbench.b.a.a.a.k.g(lastEditFile);

            } catch (FileNotFoundException e) {
                logger.warning("Send mapping.txt file failed, FileNotFoundException e:" + e.getMessage());

            } catch (java.io.IOException e) {
                logger.warning("Send mapping.txt file failed, IOException e:" + e.getMessage());
            }
        }

        // An upload needs both the auto-upload switch and non-empty content.
        if (mappingAutoUpload && mapFileSrc.length() > 0) {
            uploadMapping(mapFileSrc);
        }
    }

    /**
     * Tests whether the file's last line starts with the prefix; any exception gives false.
     */
    private boolean fileStartsWith(File file, String startsWith) {
        String lastLine = "";
        boolean containsId = false;
        try {
            lastLine = readLastLine(file);
            if (lastLine.startsWith(startsWith)) {
                containsId = true;
            }

        } catch (Exception e) {
        }

        return containsId;
    }

    /**
     * Reads the whole file line by line and keeps the last one; an empty or unreadable file gives
     * an empty string, and a single final line terminator adds no extra empty line.
     */
    public String readLastLine(File f) {
        String lastLine = "";
        String thisLine;
        BufferedReader br = null;
        FileReader fr = null;
        try {
            fr = new FileReader(f);
            br = new BufferedReader(fr);
            while ((thisLine = br.readLine()) != null) {
                lastLine = thisLine;
            }
        } catch (Exception oops) {
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
            }
        }
        return lastLine;
    }


    /**
     * This method returns the project root directory. This is used to locate the
     * the path where the mapping.txt file and the tingyun.properties file are located
     *
     * @return The root project directory.
     */
    private String getProjectRoot() {

        // The projectRoot agent option is used when present; otherwise the JVM working directory
        // is the root.
        if (projectRoot == null) {
            String isMavenBased = (String) NBSStubPreMain.getAgentOptions().get("projectRoot");

            if (isMavenBased == null) {
                logger.debug("Unable to determine project root, falling back to CWD.");
                projectRoot = System.getProperty("user.dir");

                logger.info("project root:" + projectRoot);
            } else {
                // The option value is not used directly; it passes through a conversion and the
                // result is wrapped in a new String.
                projectRoot = new String(com.networkbench.a.a.a.g.b_2.e().a(isMavenBased));
                logger.trace("Project root: " + projectRoot);
            }
        }
        return projectRoot;
    }

    /**
     * Only the exact lowercase value true enables it, so TRUE gives false; an absent key, missing
     * file or read error give true. Only the success path logs.
     */
    public boolean isWebviewEnabled() {
        BufferedReader propertiesFile = null;
        boolean instrument = true;
        try {
            propertiesFile =
                    new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));

            Properties properties = new Properties();
            properties.load(propertiesFile);

            instrument = properties.getProperty("webview", "true").equals("true");
            propertiesFile.close();
        } catch (FileNotFoundException e) {
            return instrument;
        } catch (IOException e) {
            return instrument;
        } finally {
            closeQuietly(propertiesFile);
        }

        logger.info("webview:" + instrument);
        return instrument;
    }

    /**
     * Same rule as isWebviewEnabled for any key, without logging.
     */
    public boolean isPropertyEnabled(String property) {
        BufferedReader propertiesFile = null;
        boolean instrument = true;
        try {
            propertiesFile =
                    new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));

            Properties properties = new Properties();
            properties.load(propertiesFile);

            String ins = properties.getProperty(property, "true");
            instrument = ins.equals("true");
            propertiesFile.close();
        } catch (FileNotFoundException e) {
            return true;
        } catch (IOException e) {
            return true;
        } finally {
            closeQuietly(propertiesFile);
        }

        return instrument;
    }


    /**
     * Loads the auth key, the app key and the auto upload switch from the properties file.
     * Returns whether the keys are set.
     */
    private boolean loadUploadConfig() {
        BufferedReader propertiesFile = null;
        try {
            propertiesFile =
                    new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));

            Properties properties = new Properties();
            properties.load(propertiesFile);

            // The fields are assigned before the null check, so a failed load still leaves
            // whichever key was found, and the auto-upload flag, set.
            authKey = properties.getProperty("authKey");
            appKey = properties.getProperty("appKey");
            mappingAutoUpload = properties.getProperty("mapping_file_auto_upload", "true").equals("true");

            // Fails if either key is absent; an empty value still counts as set.
            if (authKey == null || appKey == null) {
                logger.warning("111 Send mapping.txt file failed, Please check your tingyun.properties file, and send it manually");
                return false;
            }

            propertiesFile.close();
            return true;
        } catch (FileNotFoundException e) {
            logger.warning("2222 Send mapping.txt file failed, Please check your tingyun.properties file, and send it manually");
        } catch (java.io.IOException e) {
            logger.warning("333 Send mapping.txt file failed, Please check your tingyun.properties file, and send it manually");
        } finally {
            closeQuietly(propertiesFile);
        }
        return false;
    }

    /**
     * Sends the content as one multipart/form-data part named mapping with file name mapping.txt,
     * encoded as UTF-8, and returns true only for a status below 400.
     */
    private boolean uploadMapping(String content) {
        StringBuilder mapFileContent = new StringBuilder();
        mapFileContent.append(content);
        final String LINE_END = "\r\n";
        final String TWO_HYPHENS = "--";
        // Has to match the boundary in the Content-Type header; the part opens with two hyphens
        // plus the boundary, and the body ends with the boundary between two pairs of hyphens.
        final String BOUNDARY = "*****";
        boolean isUploaded = false;
        HttpURLConnection connection = null;

        try {
            // Both keys go into the path as they appear in the properties file, with no encoding.
            URL url = new URL("https://mobile-symbol-upload.example/symbol/authKey/" + authKey
                    + "/appKey/" + appKey);
            // the auth key is kept out of the logs
            String maskedUrl = "https://mobile-symbol-upload.example/symbol/authKey/***/appKey/" + appKey;

            logger.verbose("send mapping to:" + maskedUrl);
            logMessage("send mapping to:" + maskedUrl);
            // The connection passes through the agent's own instrumentation wrapper before use.
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());

            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            DataOutputStream request = new DataOutputStream(connection.getOutputStream());

            // Body layout: opening boundary line, part header, blank line, content, line end,
            // closing boundary.
            request.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END);
            request.writeBytes("Content-Disposition: form-data; " +
                    "name=\"mapping\";" +
                    "filename=\"" + "mapping.txt" + "\"" + LINE_END);
            request.writeBytes(LINE_END);
            request.write(mapFileContent.toString().getBytes("UTF-8"));
            request.writeBytes(LINE_END);
            request.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END);
            request.flush();
            request.close();
            // getResponseCode completes the request and waits for the status, so the body has to
            // be fully written and closed by this point.
            int responseCode = connection.getResponseCode();

            logMessage("send mapping responseCode is " + responseCode);
            // A status below 400 counts as success and its body is logged; 400 and above read the
            // error stream instead.
            if (responseCode < 400) {
                BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                StringBuilder body = new StringBuilder();


                while ((line = rd.readLine()) != null) {
                    body.append(line);
                }
                rd.close();
                logger.info("Successfully sent mapping.txt.");
                logger.info("send mapping responseCode is " + responseCode);
                logger.info(body.toString());
                logMessage(body.toString());
                isUploaded = true;
            } else if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                String body = readStreamToString(connection.getErrorStream());
                logger.warning("Unable to send your ProGuard mapping.txt to ExampleAPM as the params are incorrect: " + body);
                logger.warning("To de-obfuscate your builds, you'll need to upload your mapping.txt manually.");
                logMessage("Unable to send your ProGuard mapping.txt to ExampleAPM as the params are incorrect: " + body);
                logMessage("To de-obfuscate your builds, you'll need to upload your mapping.txt manually.");
            } else if (responseCode > 400) {
                String body = readStreamToString(connection.getErrorStream());
                logger.warning("Unable to send your ProGuard mapping.txt to ExampleAPM - received status " + responseCode + ": " + body);
                logger.warning("To de-obfuscate your builds, you'll need to upload your mapping.txt manually.");
                logMessage("Unable to send your ProGuard mapping.txt to ExampleAPM - received status " + responseCode + ": " + body);
                logMessage("To de-obfuscate your builds, you'll need to upload your mapping.txt manually.");
            }

            request.flush();
            request.close();
            connection.disconnect();
        } catch (IOException e) {
            logger.error("Encountered an error while uploading your ProGuard mapping to ExampleAPM", e);
            logger.warning("To de-obfuscate your builds, you'll need to upload your mapping.txt manually.");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return isUploaded;
    }

    /**
     * Returns an empty string for a null stream, which getErrorStream can give; each line gets a
     * trailing newline, and a read error keeps the lines read so far.
     */
    private static String readStreamToString(InputStream is) {
        if (is == null) {
            return "";
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder response = new StringBuilder();
        String line;

        try {
            while ((line = br.readLine()) != null) {
                response.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response.toString();
    }


    /**
     * Example: " a.B , ,c.D" loses its spaces to become "a.B,,c.D", splits into a.B, an empty
     * entry and c.D, and after the empty entry is removed the result is [a.B, c.D]. Only spaces
     * are removed, not tabs.
     */
    public List<String> getNoInstrumentedClasses() {
        String noClassNames = null;
        BufferedReader propertiesFile = null;
        List<String> noInsClasses;
        try {
            propertiesFile =
                    new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));

            Properties properties = new Properties();
            properties.load(propertiesFile);

            noClassNames = properties.getProperty("noInstrumentedClasses", "");

            propertiesFile.close();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {
        } finally {
            closeQuietly(propertiesFile);
        }

        // A missing file, missing key or empty value all give an empty, modifiable list.
        if (noClassNames == null || noClassNames.length() == 0) {
            noInsClasses = new ArrayList<>();
        } else {
            String[] names = noClassNames.replaceAll(" ", "").trim().split(",");
            if(names == null){
                noInsClasses = new ArrayList<>();
            }
            // Copied into an ArrayList because the list from Arrays.asList cannot have elements
            // removed.
            noInsClasses = new ArrayList<>(Arrays.asList(names));
            //去除空字符串
            ListIterator<String> itemIterator = noInsClasses.listIterator();
            while(itemIterator.hasNext()){
                String item = itemIterator.next();
                if (item == null || item.equals("")){
                    itemIterator.remove();
                }
            }
        }
        logger.info("noInstrumentedClasses is :" + noInsClasses);
        return noInsClasses;
    }

    /**
     * Boolean.valueOf treats any value other than true, case ignored, as false; an absent or empty
     * value and any read error keep the default true.
     */
    public boolean isInstrumentationEnabled() {
        BufferedReader propertiesFile = null;
        boolean instrument = true;
        try {
            propertiesFile =
                    new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));

            Properties properties = new Properties();
            properties.load(propertiesFile);

            String ins = properties.getProperty("instrument", "");
            propertiesFile.close();
            if (ins != null && ins.length() != 0) {
                instrument = Boolean.valueOf(ins);
            }
        } catch (IOException e) {
        } finally {
            closeQuietly(propertiesFile);
        }
        logger.debug("isInstrumentationEnabled = " + instrument);
        return instrument;
    }

    /**
     * Only turns the field on: true in any case sets it, anything else leaves it unchanged, so
     * once true it stays true for the shared instance.
     */
    public boolean isNetworkModelEnabled() {
        BufferedReader propertiesFile = null;
        try {
            propertiesFile = new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));
            Properties properties = new Properties();
            properties.load(propertiesFile);
            String ins = properties.getProperty("networkmodel", "false");
            if (ins != null && ins.equalsIgnoreCase("true")) {
                networkModel = true;
            }
            propertiesFile.close();
        } catch (IOException e) {
        } finally {
            closeQuietly(propertiesFile);
        }
        return networkModel;
    }


    /**
     * Adds each non-empty comma-separated applicationName entry to the caller's set; entries are
     * not trimmed, so "a, b" adds "a" and " b".
     */
    public void loadApplicationNames(Set<String> varList) {
        String applicationNames = "";
        BufferedReader propertiesFile = null;
        try {
            propertiesFile =
                    new BufferedReader(new FileReader(getProjectRoot() + File.separator + "tingyun.properties"));

            Properties properties = new Properties();
            properties.load(propertiesFile);

            applicationNames = properties.getProperty("applicationName", "");
            String[] varArray = applicationNames.split(",");
            for (int i = 0; i < varArray.length; i++) {
                String val = varArray[i];
                if(val!=null &&!val.isEmpty()) {
                    if(!varList.contains(val)) {
                        varList.add(val);
                    }
                }
            }
            propertiesFile.close();
        } catch (IOException e) {
        } finally {
            closeQuietly(propertiesFile);
        }

    }

    /**
     * Lets the finally blocks close a reader that may be null or already closed without raising a
     * second exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Prints to standard output only when DEBUG is set; with the constant false these calls print
     * nothing.
     */
    private void logMessage(String msg) {
        if (DEBUG) {
            System.out.println(msg);
        }
    }
}
