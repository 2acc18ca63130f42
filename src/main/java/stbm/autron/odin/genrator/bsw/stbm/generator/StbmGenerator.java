/*
 * Module entry point for the "StbM" generator. init clears the shared parts, then runs header and
 * source intermediate processing against that one instance. getListFiles builds the config header
 * and source generators over the same shared parts from their templates, plus two descriptor files
 * that do not take them.
 */
package stbm.autron.odin.genrator.bsw.stbm.generator;

import com.autron.odin.generator.core.genfiles.AGenFile;
import com.autron.odin.generator.core.genfiles.SharedParts;
import com.autron.odin.generator.core.module.ABaseModule;

import java.util.List;

import org.eclipse.sphinx.emf.check.ICheckValidator;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;

import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.StbMBswmd;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.StbMSwcd;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.StbmCfgHeader;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.StbmCfgHeaderIntermediate;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.StbmCfgSource;
import stbm.autron.odin.genrator.bsw.stbm.generator.genFIles.StbmCfgSourceIntermediate;
import stbm.autron.odin.genrator.bsw.stbm.validation.StbmCheckValidator;

public class StbmGenerator extends ABaseModule {

	@Override
	public String getModuleName() {
		return "StbM";
	}

	@Override
	public Class<? extends ABaseModule> getModuleClazz() {
		return this.getClass();
	}

	@Override
	public Class<? extends ICheckValidator> getCheckValidatorClass() {
		return StbmCheckValidator.class;
	}

	/**
	 * Shared between the intermediates that init runs and the header and source files built in
	 * getListFiles.
	 */
	public SharedParts commonShareParts = new SharedParts();

	@Override
	public void init() {
		// Cleared first so content from an earlier init call is not carried into this run.
		this.commonShareParts.clear();

		// run intermediate model source and header
		final var cfgIntermediate = new StbmCfgHeaderIntermediate(this.commonShareParts, this.genUtil);
		// Header intermediate processing runs before source intermediate processing; both write
		// into commonShareParts.
		cfgIntermediate.contextProcessing();

		final var srcIntermediate = new StbmCfgSourceIntermediate(this.commonShareParts, this.genUtil);
		srcIntermediate.sourceProcessing();
	}

	@Override
	public List<? extends AGenFile> getListFiles() {
		// File generation
		final var cfgHeader = new StbmCfgHeader("StbM_Cfg_templateH.vm", this.commonShareParts);

		final var cfgSource = new StbmCfgSource("StbM_Cfg_templateC.vm", this.commonShareParts);

		final var bswmd = new StbMBswmd("", "Bswmd_StbM");
		final var swcd = new StbMSwcd("", "Swcd_Bsw_StbM");

		// Returns four files in this order: header, source and the two descriptor files.
		return CollectionLiterals.newArrayList(cfgHeader, cfgSource, bswmd, swcd);
	}
	
	@Override
	public String getModuleReleaseDate() {
		return "2023-11-30";
	}

}
