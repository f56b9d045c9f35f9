/*
 * zipFiles writes each file as a top-level entry named after it, streaming the bytes through copy.
 * upZipFile walks the entries, rejects any that resolve outside the target folder, creates
 * directories, and writes the files. Both close their streams through try-with-resources, even on
 * failure.
 */
package com.elmerex.video.uzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Zips files (each at the archive's top) and unzips an archive into a folder. */
public class ZipUtils {

	public static void zipFiles(Collection<File> files, File zipFile) throws IOException {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
			for (File file : files) {
				// Only the base name is kept, so two files with the same name from different
				// folders make putNextEntry throw ZipException for a duplicate entry.
				out.putNextEntry(new ZipEntry(file.getName()));
				try (InputStream in = new FileInputStream(file)) {
					copy(in, out);
				}
				out.closeEntry();
			}
		}
	}

	public static void upZipFile(File zipFile, String folderPath) throws ZipException, IOException {
		File folder = new File(folderPath);
		String base = folder.getCanonicalPath();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
				File target = new File(folder, entry.getName());
				String path = target.getCanonicalPath();
				// An entry such as "../a.txt" resolves outside base and throws. The separator
				// suffix also stops a sibling folder such as base + "2" from passing a plain
				// prefix test.
				if (!path.equals(base) && !path.startsWith(base + File.separator))
					throw new ZipException("Entry outside target folder: " + entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				// A file entry may arrive without its folder's own entry, so the parent folders
				// are made for every file.
				target.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(target)) {
					copy(in, out);
				}
			}
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		// ZipInputStream's read ends at the current entry's end, so each call copies exactly one
		// entry.
		for (int n; (n = in.read(buf)) > 0; )
			out.write(buf, 0, n);
	}
}
